/*
 * Builds a GradientPaint with both endpoints shifted by comp_x and comp_y. For example,
 * (0,0)-(0,30) with offset (20,10) becomes (20,10)-(20,40).
 */
package ch.valberia.core.tools.gui;

import java.awt.Color;
import java.awt.GradientPaint;

public class GuiUtils {

	public static GradientPaint getRelativeGradientPaint(float x1, float y1, Color c1, float x2, float y2, Color c2, float comp_x, float comp_y) {
		return new GradientPaint(x1 + comp_x, y1 + comp_y, c1, x2 + comp_x, y2 + comp_y, c2);
	}
	
}
