/*
 * Launches the demo through its main method, finds the window titled "Exemple MVC" and its
 * CompteurControle component, then presses buttons and paints that component off-screen to check
 * the counter value and the drawn pixels. Each interaction runs on the Swing event thread through
 * invokeAndWait, so every assertion sees the finished result of the click or paint before it. The
 * counter view is located by searching the component tree, and every frame is disposed after each
 * test.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the program with Demo.main and drives its window as a user would.
 */
public class ExempleTest {
    private JFrame frame;
    private CompteurControle controleur;

    @BeforeEach
    void demarrer() throws Exception {
        Demo.main(new String[0]);
        // The empty task returns only after everything main queued on the event thread has run, so
        // the window exists before the frames are scanned.
        SwingUtilities.invokeAndWait(() -> {});
        for (Frame f : Frame.getFrames())
            if (f.isShowing() && "Exemple MVC".equals(f.getTitle()))
                this.frame=(JFrame)f;
        this.controleur=(CompteurControle)cherche(this.frame,c -> c instanceof CompteurControle);
    }

    @AfterEach
    void fermer() {
        // Closing would end the test JVM (EXIT_ON_CLOSE), so the frames are disposed instead.
        for (Frame f : Frame.getFrames())
            f.dispose();
    }

    @Test
    void demarrageEnVueTexteAZero() {
        assertEquals(0,this.controleur.getEtat());
        assertTrue(bouton("Texte").isSelected());
        assertFalse(bouton("Graphique").isSelected());
        assertEquals(JFrame.EXIT_ON_CLOSE,this.frame.getDefaultCloseOperation());
    }

    @Test
    void incrementerAjouteUnEtRedessine() throws Exception {
        // Snapshot taken before any click, so the later comparison shows the two increments
        // changed what is painted.
        int[] avant=pixels(dessine());
        clic("incrementer");
        clic("incrementer");
        assertEquals(2,this.controleur.getEtat());
        assertFalse(Arrays.equals(avant,pixels(dessine())));
    }

    @Test
    void graphiquePlaceLeRepereADeuxPixelsParUnite() throws Exception {
        clic("incrementer");
        clic("incrementer");
        clic("incrementer");
        clic("Graphique");
        assertEquals(3,this.controleur.getEtat());
        assertEquals(120,this.controleur.getPreferredSize().width);
        BufferedImage img=dessine();
        // Start at MAX_VALUE and -1 so the first column holding blue sets both bounds through min
        // and plain assignment.
        int debut=Integer.MAX_VALUE, fin=-1;
        for (int x=0; x<img.getWidth(); x++)
            if (colonne(img,x,Color.blue)>0) {
                debut=Math.min(debut,x);
                fin=x;
            }
        // The blue shape spans 100 pixels from its first to its last blue column.
        assertEquals(100,fin-debut);
        int repere=0, hauteur=0;
        for (int x=0; x<img.getWidth(); x++) {
            int rouges=colonne(img,x,Color.red);
            // Strict comparison keeps the leftmost column when several share the largest red
            // count.
            if (rouges>hauteur) {
                repere=x;
                hauteur=rouges;
            }
        }
        // With the count at 3 and two pixels per unit, the red marker sits 6 columns to the right
        // of where the blue begins.
        assertEquals(debut+2*3,repere);
    }

    @Test
    void texteRevientSansRougeEtGardeLaValeur() throws Exception {
        clic("incrementer");
        clic("Graphique");
        clic("Texte");
        assertEquals(1,this.controleur.getEtat());
        BufferedImage img=dessine();
        for (int x=0; x<img.getWidth(); x++)
            assertEquals(0,colonne(img,x,Color.red));
        clic("Texte");
        assertEquals(1,this.controleur.getEtat());
        // Clicking the already selected Texte button leaves both the value and every pixel
        // unchanged.
        assertArrayEquals(pixels(img),pixels(dessine()));
    }

    private AbstractButton bouton(String texte) {
        return (AbstractButton)cherche(this.frame,
                c -> c instanceof AbstractButton && texte.equals(((AbstractButton)c).getText()));
    }

    private void clic(String texte) throws Exception {
        AbstractButton b=bouton(texte);
        // doClick fires the button's listeners synchronously, and invokeAndWait blocks until they
        // have finished.
        SwingUtilities.invokeAndWait(() -> b.doClick());
    }

    private BufferedImage dessine() throws Exception {
        // Sized to the component's current bounds; BufferedImage throws IllegalArgumentException
        // when either size is zero.
        BufferedImage img=new BufferedImage(this.controleur.getWidth(),this.controleur.getHeight(),
                BufferedImage.TYPE_INT_ARGB);
        SwingUtilities.invokeAndWait(() -> {
            Graphics g=img.getGraphics();
            this.controleur.paint(g);
            g.dispose();
        });
        return img;
    }

    private static int[] pixels(BufferedImage img) {
        // With the scan size equal to the width, the array holds one packed ARGB int per pixel,
        // row after row.
        return img.getRGB(0,0,img.getWidth(),img.getHeight(),null,0,img.getWidth());
    }

    /**
     * Counts the pixels in column x whose ARGB exactly equals the colour, so blended or partly
     * transparent pixels are not counted.
     */
    private static int colonne(BufferedImage img, int x, Color couleur) {
        int n=0;
        for (int y=0; y<img.getHeight(); y++)
            if (img.getRGB(x,y)==couleur.getRGB())
                n++;
        return n;
    }

    /**
     * Depth-first and pre-order: returns the first component that matches, testing a container
     * before its children, or null when nothing matches.
     */
    private static Component cherche(Container parent, Predicate<Component> test) {
        for (Component c : parent.getComponents()) {
            if (test.test(c))
                return c;
            if (c instanceof Container) {
                Component trouve=cherche((Container)c,test);
                if (trouve!=null)
                    return trouve;
            }
        }
        return null;
    }
}
