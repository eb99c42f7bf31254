/*
 * Swing component that links a counter model to a view that can be swapped. Painting and preferred
 * size both pass the model's current value to the view, and incrementing or replacing the view
 * triggers a repaint.
 */
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

public class CompteurControle extends JComponent {
    private ICompteur modele;
    private IVue vue;
    
    public CompteurControle(ICompteur modele, IVue vue) {
        assert(modele!=null && vue!=null);
        this.modele=modele;
        this.vue=vue;
    }
    
    public void paintComponent(Graphics g) {
        this.vue.dessine(this.getEtat(),g,this);
    }
    
    public Dimension getPreferredSize() {
        return this.vue.getTaille(this.getEtat(),this);
    }
    
    public int getEtat() {
        return this.modele.getEtat();
    }
    
    public void incrementer() {
        this.modele.incrementer();
        // Repaint so that the view redraws with the new value.
        this.repaint();
    }
    
    void setVue(IVue newVue) {
        this.vue=newVue;
        this.repaint();
    }
}
