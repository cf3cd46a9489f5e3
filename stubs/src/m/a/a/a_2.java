package m.a.a;

/** Stand-in for the badge library's obfuscated Badge interface. */
public interface a_2 {
    /** Shows the text on the badge. */
    a_2 a(String text);

    /** Hides the badge. */
    void a(boolean animate);
}
