import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Draws the counter as a red tick and its number along a blue horizontal line.
 */
public class VueGraph implements IVue {
    public void dessine(int valeur, Graphics g, Component c) {
        g.setColor(Color.blue);
        FontMetrics fm=g.getFontMetrics();
        // Shifting right by one halves the slack, which centres a box 120 wide and as tall as the
        // text height plus 30; getTaille reports the same size.
        int x=(c.getWidth()-120)>>1;
        int y=(c.getHeight()-fm.getHeight()-30)>>1;
        g.drawLine(x+10,y+15,x+110,y+15);
        g.setColor(Color.red);
        // Each unit moves the tick 2 pixels, so values 0 to 50 stay on the line; for example, 5
        // places it at x+20.
        x+=10+valeur*2;
        g.drawLine(x,y+25,x,y+5);
        // The label is centred under the tick, with its top at y+25.
        g.drawString(valeur+"",x-(fm.stringWidth(valeur+"")>>1),y+25+fm.getAscent());
    }
    
    public Dimension getTaille(int valeur, Component c) {
        FontMetrics fm=c.getFontMetrics(c.getFont());
        return new Dimension(120,fm.getHeight()+30);
    }
}
