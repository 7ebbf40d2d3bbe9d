/*
 * Builds a Swing window whose content is a JDrawingPane fed by a JGUIManager holding two JButtons,
 * each printing its label to standard output when its listener fires, plus an IDrawer that writes
 * blue text after the manager has drawn. The second button gets round edges, orange paint and red
 * click paint. All setup runs on the Swing event thread through invokeLater.
 */
import ch.valberia.core.ValbeRiaCore;
import ch.valberia.core.gui.IDrawer;
import ch.valberia.core.gui.JButton;
import ch.valberia.core.gui.JButton.JButtonStyle;
import ch.valberia.core.gui.JDrawingPane;
import ch.valberia.core.gui.JGUIManager;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

// Shows two custom-drawn buttons; run after the build: java -cp target/classes examples/GuiExample.java
public class GuiExample {

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			JGUIManager manager = new JGUIManager();
			JButton start = new JButton(40, 60, 120, 40, "Start");
			start.addEventListener(event -> System.out.println("Clicked " + start.getText()));
			JButton stop = new JButton(200, 60, 120, 40, "Stop");
			stop.setButtonStyle(JButtonStyle.ROUND_EDGES);
			stop.setPaint(Color.orange);
			stop.setClickPaint(Color.red);
			stop.addEventListener(event -> System.out.println("Clicked " + stop.getText()));
			manager.addComponent(start);
			manager.addComponent(stop);
			JDrawingPane pane = new JDrawingPane(manager);
			pane.setDrawer(new IDrawer() {
				public void init() {
				}
				public void draw(Graphics graphics) {
					graphics.setColor(Color.blue);
					graphics.drawString("Drawn by an IDrawer", 40, 140);
				}
			});
			// The title carries the core version string, so the window shows which library build
			// is running.
			JFrame frame = new JFrame("ValbeRia Core " + ValbeRiaCore.getCoreVersion());
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(pane);
			frame.setSize(380, 200);
			frame.setVisible(true);
		});
	}
	
}
