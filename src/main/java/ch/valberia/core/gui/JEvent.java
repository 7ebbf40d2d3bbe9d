/*
 * Wraps one AWT mouse or key event with a kind tag and a subtype enum. Each constructor sets only
 * its own event field, so the getter for the other kind returns null; callers check type before
 * choosing a getter.
 */
package ch.valberia.core.gui;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class JEvent {

	public EventType type;
	// A MouseEventType or a KeyEventType, as type says
	public Object specificType;
	private MouseEvent mouseEvent;
	private KeyEvent keyEvent;
	
	public static enum EventType {
		MOUSE_EVENT,
		KEY_EVENT
	}
	
	public static enum MouseEventType {
		CLICKED,
		PRESSED,
		RELEASED
	}
	
	public static enum KeyEventType {
		PRESSED,
		RELEASED,
		TYPED
	}
	
	public JEvent(MouseEventType specificType, MouseEvent mouseEvent) {
		this.type = EventType.MOUSE_EVENT;
		this.specificType = specificType;
		this.mouseEvent = mouseEvent;
	}
	
	public JEvent(KeyEventType specificType, KeyEvent keyEvent) {
		this.type = EventType.KEY_EVENT;
		this.specificType = specificType;
		this.keyEvent = keyEvent;
	}
	
	public MouseEvent getMouseEvent() {
		return mouseEvent;
	}
	
	public KeyEvent getKeyEvent() {
		return keyEvent;
	}
	
}
