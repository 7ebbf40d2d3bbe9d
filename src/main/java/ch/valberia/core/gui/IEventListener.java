/*
 * Callback contract for code that receives JEvent instances.
 */
package ch.valberia.core.gui;

public interface IEventListener {

	public void onEvent(JEvent event);
	
}
