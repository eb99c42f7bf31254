/*
 * Builds a window with the counter component in the centre, an increment button below it, and two
 * radio buttons above it that choose a text or a graphical view. One object listens to all three
 * buttons and routes each event by its source. The model starts at zero, and the text view is
 * selected at launch.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class Exemple implements ActionListener {
    private Compteur modele = new Compteur(0);
    private VueTexte vue = new VueTexte();
    private CompteurControle controleur = new CompteurControle(modele,vue);
    private JRadioButton tRB = new JRadioButton("Texte",true);
    private JRadioButton gRB = new JRadioButton("Graphique",false);
    private JFrame frame = new JFrame("Exemple MVC");
    
    private Exemple() {
        this.frame.getContentPane().add(this.controleur,"Center");
        JButton incB = new JButton("incrementer");
        this.frame.getContentPane().add(incB,"South");
        // The button group makes the two radio buttons mutually exclusive.
        ButtonGroup bg = new ButtonGroup();
        JPanel rbP = new JPanel();
        bg.add(this.tRB);
        rbP.add(this.tRB);
        tRB.addActionListener(this);
        bg.add(this.gRB);
        rbP.add(this.gRB);
        gRB.addActionListener(this);
        this.frame.getContentPane().add(rbP,"North");
        incB.addActionListener(this);
        // The frame is placed at 100,100 with a fixed size of 200 by 150.
        this.frame.setBounds(100,100,200,150);
    }
    
    public void actionPerformed(ActionEvent ae) {
        // Any source other than the two radio buttons is treated as the increment button, and each
        // radio click creates a fresh view object.
        if (ae.getSource()==this.tRB)
            this.controleur.setVue(new VueTexte());
        else if (ae.getSource()==this.gRB)
            this.controleur.setVue(new VueGraph());
        else
            this.controleur.incrementer();
    }
    
    
    public static void demo() {
        Exemple ex = new Exemple();
        ex.frame.setVisible(true);
        // Closing the window ends the program.
        ex.frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
}
