/*
 * Swing panel that paints a JGUIManager's components and then an optional IDrawer on top. It turns
 * mouse click, press and release and key press, release and type callbacks into JEvents for the
 * manager, and ignores enter and exit. The constructor links the manager back to this pane.
 */
package ch.valberia.core.gui;

import ch.valberia.core.gui.JEvent.KeyEventType;
import ch.valberia.core.gui.JEvent.MouseEventType;

import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;

public class JDrawingPane extends JPanel implements MouseListener, KeyListener {

	private JGUIManager manager;
	private IDrawer drawer;
	
	public JDrawingPane(JGUIManager manager) {
		this.manager = manager;
		manager.setDrawingPane(this);
		// AWT hands key events only to a focus owner, so without this the key callbacks below
		// would never run.
		setFocusable(true);
		addMouseListener(this);
		addKeyListener(this);
	}
	
	public void setDrawer(IDrawer drawer) {
		this.drawer = drawer;
		// The drawer is initialised at once, once per call, and a null argument throws here.
		drawer.init();
	}
	
	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		manager.draw(graphics, getWidth(), getHeight());
		// Drawn after the manager, so drawer output appears above the components.
		if(drawer != null) drawer.draw(graphics);
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		manager.onEvent(new JEvent(MouseEventType.CLICKED, e));
	}
	
	@Override
	public void mousePressed(MouseEvent e) {
		manager.onEvent(new JEvent(MouseEventType.PRESSED, e));
	}
	
	@Override
	public void mouseReleased(MouseEvent e) {
		manager.onEvent(new JEvent(MouseEventType.RELEASED, e));
	}
	
	@Override
	public void mouseEntered(MouseEvent e) {
	}
	
	@Override
	public void mouseExited(MouseEvent e) {
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		manager.onEvent(new JEvent(KeyEventType.PRESSED, e));
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
		manager.onEvent(new JEvent(KeyEventType.RELEASED, e));
	}
	
	@Override
	public void keyTyped(KeyEvent e) {
		manager.onEvent(new JEvent(KeyEventType.TYPED, e));
	}
	
}
