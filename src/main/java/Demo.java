/**
 * Program entry point: it ignores its arguments and opens the counter demo window.
 */
public class Demo {
    public static void main(String[] ss) {
        Exemple.demo();
    }
}
