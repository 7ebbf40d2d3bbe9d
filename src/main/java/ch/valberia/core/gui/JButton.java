/*
 * Draws a clickable button and turns mouse events into a pressed look and click notifications. A
 * JGUIManager calls init when the button is added, then draw on each repaint and onEvent for mouse
 * events. Pressing or releasing flips clickedState and asks the manager to repaint. A click inside
 * the bounds is passed on through triggerEvent. draw picks the normal or pressed paint from
 * clickedState and the two paint-type flags, fills the chosen shape, centres the text and outlines
 * it.
 */
package ch.valberia.core.gui;

import ch.valberia.core.gui.JEvent.EventType;
import ch.valberia.core.gui.JEvent.MouseEventType;
import ch.valberia.core.tools.gui.GuiUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class JButton extends EventTrigger implements IJComponent {

	private int x;
	private int y;
	private int width;
	private int height;
	// 0 = plain paint, 1 = gradient paint
	private int paintType = 1;
	/**
	 * Uses the same 0/1 encoding as paintType, but chooses between cp and cgp while the button is
	 * pressed.
	 */
	private int clickPaintType = 1;
	private GradientPaint gp;
	private GradientPaint cgp;
	private Paint p = Color.black;
	private Paint cp = Color.white;
	private Color border = Color.black;
	private Color buttonTextColor = Color.black;
	private boolean enableBorder = true;
	private boolean clickedState = false;
	private JButtonStyle style = JButtonStyle.RECTANGLE;
	private String buttonText = "";
	private Font buttonTextFont = new Font("Arial", Font.PLAIN, 12);
	/**
	 * Set only by init, and requestRepaint dereferences it, so the button must be added to a
	 * manager before it is pressed or released.
	 */
	private JGUIManager manager;
	
	public static enum JButtonStyle {
		RECTANGLE,
		ROUND_EDGES,
		ROUND
	}
	
	public JButton(int x, int y, int width, int height) {
		this(x, y, width, height, "");
	}
	
	public JButton(int x, int y, int width, int height, String btnText) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		// Both endpoints share one x, so the default gradient is vertical, running from gray at
		// the top edge to darkGray at the bottom. For x=20, y=10, height=30 it goes from (30,10)
		// to (30,40). cgp reverses the colours for the pressed look.
		gp = GuiUtils.getRelativeGradientPaint(x/2, 0, Color.gray, x/2, height, Color.darkGray, x, y);
		cgp = GuiUtils.getRelativeGradientPaint(x/2, 0, Color.darkGray, x/2, height, Color.gray, x, y);
		this.buttonText = btnText;
	}
	
	@Override
	public void init(JGUIManager guim) {
		this.manager = guim;
	}
	
	public void setBorderEnabled(boolean enable) {
		this.enableBorder = enable;
	}
	
	public void setBorderColor(Color color) {
		border = color;
	}
	
	public void setButtonStyle(JButtonStyle style) {
		this.style = style;
	}
	
	public void setTextFont(Font font) {
		buttonTextFont = font;
	}
	
	public void setTextColor(Color color) {
		buttonTextColor = color;
	}
	
	public void setText(String text) {
		this.buttonText = text;
	}

	public String getText() {
		return buttonText;
	}
	
	public void setPaint(GradientPaint gradientPaint) {
		// The gradient's points are read as relative to the button's top-left and shifted by x and
		// y. A GradientPaint held in a variable of static type Paint goes to the other overload
		// instead and is used unshifted.
		gp = GuiUtils.getRelativeGradientPaint((float)gradientPaint.getPoint1().getX(), (float)gradientPaint.getPoint1().getY(), gradientPaint.getColor1(), (float)gradientPaint.getPoint2().getX(), (float)gradientPaint.getPoint2().getY(), gradientPaint.getColor2(), x, y);
		paintType = 1;
	}
	
	public void setPaint(Paint paint) {
		p = paint;
		paintType = 0;
	}
	
	public void setClickPaint(GradientPaint gradientPaint) {
		cgp = GuiUtils.getRelativeGradientPaint((float)gradientPaint.getPoint1().getX(), (float)gradientPaint.getPoint1().getY(), gradientPaint.getColor1(), (float)gradientPaint.getPoint2().getX(), (float)gradientPaint.getPoint2().getY(), gradientPaint.getColor2(), x, y);
		clickPaintType = 1;
	}
	
	public void setClickPaint(Paint paint) {
		cp = paint;
		clickPaintType = 0;
	}
	
	@Override
	public void draw(Graphics2D g2) {		
		g2.setPaint(clickedState ? (clickPaintType == 0 ? cp : cgp) : (paintType == 0 ? p : gp));
		g2.setFont(buttonTextFont);
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
		FontMetrics fm = g2.getFontMetrics();
		Shape buttonShape = null;
		switch(style) {
			case RECTANGLE:
				buttonShape = new Rectangle2D.Double(x, y, width, height);
				break;
			case ROUND_EDGES:
				buttonShape = new RoundRectangle2D.Double(x, y, width, height, 10, 10);
				break;
			// Arc sizes equal to the full width and height make the corners meet, giving an
			// ellipse.
			case ROUND:
				buttonShape = new RoundRectangle2D.Double(x, y, width, height, width, height);
				break;
			default:
				buttonShape = new Rectangle2D.Double(x, y, width, height);
				break;
		}
		g2.fill(buttonShape);
		g2.setPaint(buttonTextColor);
		// Integer halves centre the text: width 100 and text 40 pixels wide give textX = x + 30.
		// textY puts the baseline below the vertical middle by the font's descent.
		int textX = x + (width/2 - (fm.stringWidth(buttonText)/2));
		int textY = y + (height/2) + fm.getDescent();
		g2.drawString(buttonText, textX, textY);
		// The border is drawn last so it stays on top of both the fill and the text.
		if(enableBorder) {
			g2.setPaint(border);
			g2.draw(buttonShape);
		}
	}

	@Override
	public boolean takesEvent(EventType type) {
		return type == EventType.MOUSE_EVENT;
	}
	
	@Override
	public void onEvent(JEvent event) {		
		MouseEvent mouseEvent = event.getMouseEvent();
		// takesEvent admits only mouse events, and their specificType is cast to MouseEventType
		// here.
		MouseEventType type = (MouseEventType) event.specificType;
		// While pressed, events outside the button are still handled so the release is seen
		if(!clickedState && (mouseEvent.getX() < x || mouseEvent.getX() > x + width || mouseEvent.getY() < y || mouseEvent.getY() > y + height)) return;
		switch(type) {
			case CLICKED:
				// Only a click is passed on through triggerEvent, and it leaves clickedState
				// unchanged.
				triggerEvent(event);
				break;
			case PRESSED:
				clickedState = true;
				// Repaint so that draw switches to the pressed paint.
				requestRepaint();
				break;
			case RELEASED:
				clickedState = false;
				requestRepaint();
				break;
			default:
				break;
		}
	}
	
	public void requestRepaint() {
		manager.requestRepaint(this);
	}
	
}
