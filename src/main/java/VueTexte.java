import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Draws the counter value as text centred in the component; the preferred size is that text's
 * width and line height.
 */
public class VueTexte implements IVue {
    public void dessine(int valeur, Graphics g, Component c) {
        String val=valeur+"";
        FontMetrics fm=g.getFontMetrics();
        int x=(c.getWidth()-fm.stringWidth(val))>>1;
        // The ascent is added because drawString takes a baseline; for example, height 40, font
        // height 16 and ascent 12 give y = 12 + 12 = 24.
        int y=fm.getAscent()+((c.getHeight()-fm.getHeight())>>1);
        g.drawString(val,x,y);
    }
    
    public Dimension getTaille(int valeur, Component c) {
        FontMetrics fm=c.getFontMetrics(c.getFont());
        String val=valeur+"";
        return new Dimension(fm.stringWidth(val),fm.getHeight());
    }
}
