/**
 * Integer counter model that starts at a given value and rises by one per incrementer call.
 */
public class Compteur implements ICompteur {
    protected int etat;

    public Compteur(int etat) {
        this.etat=etat;
    }

    public int getEtat() {
        return this.etat;
    }

    public void incrementer() {
        this.etat++;
    }
}
