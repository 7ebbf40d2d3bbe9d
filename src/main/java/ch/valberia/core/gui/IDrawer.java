/*
 * Contract for objects prepared once by init, then painting onto a Graphics.
 */
package ch.valberia.core.gui;

import java.awt.Graphics;

public interface IDrawer {

	public void init();
	
	public void draw(Graphics graphics);
	
}
