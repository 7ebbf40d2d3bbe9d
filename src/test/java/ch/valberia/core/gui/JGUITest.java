/*
 * Sets up a pane whose manager holds one button and a component that accepts only key events and
 * records them, plus an IDrawer that counts its calls. JUnit makes a new instance for each test,
 * so lists and counters start empty. Tests paint the pane into an off-screen image and send it
 * synthetic events, checking pressed paint, click hit testing, key routing, drawer call counts and
 * gradient offsets.
 */
package ch.valberia.core.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import ch.valberia.core.gui.JEvent.EventType;
import ch.valberia.core.tools.gui.GuiUtils;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class JGUITest {

	private JGUIManager manager = new JGUIManager();
	private JDrawingPane pane = new JDrawingPane(manager);
	private JButton button = new JButton(20, 20, 100, 40, "OK");
	private List<JEvent> clicks = new ArrayList<JEvent>();
	private List<JEvent> keys = new ArrayList<JEvent>();
	private int inits;
	private int draws;
	
	public JGUITest() {
		button.addEventListener(event -> clicks.add(event));
		manager.addComponent(button);
		manager.addComponent(new IJComponent() {
			public boolean takesEvent(EventType type) {
				return type == EventType.KEY_EVENT;
			}
			public void onEvent(JEvent event) {
				keys.add(event);
			}
			public void draw(Graphics2D g2) {
			}
			public void init(JGUIManager guim) {
			}
		});
		// setDrawer calls init here, so inits is already 1 before any paint happens.
		pane.setDrawer(new IDrawer() {
			public void init() {
				inits++;
			}
			public void draw(Graphics graphics) {
				draws++;
			}
		});
		// The size matches the 200x100 image that pixelInButton paints into.
		pane.setSize(200, 100);
	}
	
	private int pixelInButton() {
		BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = image.createGraphics();
		pane.paint(g2);
		g2.dispose();
		// (25,22) lies inside the area given by the button's arguments 20, 20, 100, 40, so the
		// pixel shows the button's current paint.
		return image.getRGB(25, 22);
	}
	
	private void mouse(int id, int x, int y) {
		// dispatchEvent hands the event to the pane's registered mouse listeners, which include
		// the pane itself, so it reaches the manager.
		pane.dispatchEvent(new MouseEvent(pane, id, System.currentTimeMillis(), 0, x, y, 1, false));
	}
	
	@Test
	public void buttonShowsPressedPaintWhileHeld() {
		int normal = pixelInButton();
		mouse(MouseEvent.MOUSE_PRESSED, 50, 30);
		assertNotEquals(normal, pixelInButton());
		// Releasing at (150,90), outside the button, must still bring back the normal paint.
		mouse(MouseEvent.MOUSE_RELEASED, 150, 90);
		assertEquals(normal, pixelInButton());
	}
	
	@Test
	public void clickReachesListenerOnlyInsideButton() {
		// (150,90) is outside the button and must not count; (50,30) is inside and must.
		mouse(MouseEvent.MOUSE_CLICKED, 150, 90);
		assertEquals(0, clicks.size());
		mouse(MouseEvent.MOUSE_CLICKED, 50, 30);
		assertEquals(1, clicks.size());
	}
	
	@Test
	public void keyEventReachesKeyComponent() {
		// Headless, AWT hands key events only to a showing focus owner: call the pane's registered listeners as it would
		KeyEvent typed = new KeyEvent(pane, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, 'a');
		for(KeyListener listener : pane.getKeyListeners()) listener.keyTyped(typed);
		assertEquals(1, keys.size());
		assertEquals(JEvent.KeyEventType.TYPED, keys.get(0).specificType);
	}
	
	@Test
	public void drawerInitsOnceAndDrawsOnEachPaint() {
		pixelInButton();
		pixelInButton();
		assertEquals(1, inits);
		// Two paints give two draws, while init stays at the single call made by setDrawer.
		assertEquals(2, draws);
	}
	
	@Test
	public void gradientIsOffsetByComponentPosition() {
		// Both points are shifted by (10,20): (1,2) becomes (11,22) and (3,4) becomes (13,24).
		GradientPaint paint = GuiUtils.getRelativeGradientPaint(1, 2, Color.red, 3, 4, Color.blue, 10, 20);
		assertEquals(11, paint.getPoint1().getX(), 0);
		assertEquals(22, paint.getPoint1().getY(), 0);
		assertEquals(13, paint.getPoint2().getX(), 0);
		assertEquals(24, paint.getPoint2().getY(), 0);
	}
	
}
