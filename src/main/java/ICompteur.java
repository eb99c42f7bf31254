/**
 * Contract for a counter that can be read and incremented.
 */
public interface ICompteur {

    /** retourne la valeur du compteur. */
    int getEtat();

    /** incremente la valeur du compteur. */
    void incrementer();
}
