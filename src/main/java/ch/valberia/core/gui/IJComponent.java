/*
 * Contract JGUIManager relies on: init when added, takesEvent to decide event routing, then
 * onEvent and draw.
 */
package ch.valberia.core.gui;

import ch.valberia.core.gui.JEvent.EventType;

import java.awt.Graphics2D;

public interface IJComponent {

	public boolean takesEvent(EventType type);
	public void onEvent(JEvent event);
	public void draw(Graphics2D g2);
	public void init(JGUIManager guim);
	
}
