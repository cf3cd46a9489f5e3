package m.a.a;

/** Stand-in for the badge library's obfuscated Badge interface. */
public interface a_2 {
    a_2 a(String text);

    void a(boolean animate);
}
