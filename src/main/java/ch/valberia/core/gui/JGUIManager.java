/*
 * Keeps the GUI components, routes input events to them and paints them. addComponent initialises
 * a component and, according to its takesEvent answers, files it in the mouse list, the key list,
 * or both. onEvent then sends each event to every component in the matching list, and ignores
 * other event types. draw fills the whole area with the background and paints components in
 * insertion order, so later ones sit on top. requestRepaint logs the requester and repaints the
 * pane, which must first be set with setDrawingPane.
 */
package ch.valberia.core.gui;

import ch.valberia.core.ValbeRiaCore;
import ch.valberia.core.gui.JEvent.EventType;
import ch.valberia.core.logging.LogLevel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.util.ArrayList;
import java.util.List;

public class JGUIManager {

	private List<IJComponent> componentList = new ArrayList<IJComponent>();
	private List<IJComponent> mouseEventList = new ArrayList<IJComponent>();
	private List<IJComponent> keyEventList = new ArrayList<IJComponent>();
	private Paint background = Color.white;
	private JDrawingPane pane;
	
	public void onEvent(JEvent event) {
		switch(event.type) {
			case KEY_EVENT:
				for(IJComponent component : keyEventList) component.onEvent(event);
				break;
			case MOUSE_EVENT:
				for(IJComponent component : mouseEventList) component.onEvent(event);
				break;
			default:
				break;
		}
	}
	
	public void setDrawingPane(JDrawingPane genericDisplayComponent) {
		pane = genericDisplayComponent;
	}
	
	public void setBackground(Paint paint) {
		this.background = paint;
	}
	
	public void addComponent(IJComponent component) {
		// init runs before registration, so the component already has its manager when events
		// start to arrive. takesEvent is asked only once, here.
		component.init(this);
		componentList.add(component);
		if(component.takesEvent(EventType.MOUSE_EVENT)) mouseEventList.add(component);
		if(component.takesEvent(EventType.KEY_EVENT)) keyEventList.add(component);
	}
	
	public void draw(Graphics graphics, int width, int height) {
		Graphics2D g2 = (Graphics2D) graphics;
		g2.setPaint(background);
		g2.fillRect(0, 0, width, height);
		for(IJComponent component : componentList) {
			component.draw(g2);
		}
	}
	
	public void requestRepaint(IJComponent requester) {
		ValbeRiaCore.logger.log(LogLevel.DEBUG, (requester instanceof JButton ? ("JButton " + ((JButton)requester).getText()) : requester) +": Requested repaint");
		pane.repaint();
	}
	
}
