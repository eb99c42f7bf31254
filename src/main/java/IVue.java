/*
 * Draws a counter value on a component and reports the size that drawing needs.
 */
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

/** Représentation de l'interface vue. */
public interface IVue {

    void dessine(int i, Graphics g, Component c);

    Dimension getTaille(int i, Component c);

}
