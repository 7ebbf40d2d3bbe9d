/*
 * Keeps listeners in the order they were added and lets subclasses pass one event to each of them
 * in that order; a listener added twice is called twice.
 */
package ch.valberia.core.gui;

import java.util.ArrayList;
import java.util.List;

public class EventTrigger {

	private List<IEventListener> listenerList = new ArrayList<IEventListener>();
	
	public void addEventListener(IEventListener listener) {
		listenerList.add(listener);
	}
	
	protected void triggerEvent(JEvent event) {
		for(IEventListener listener : listenerList) listener.onEvent(event);
	}
	
}
