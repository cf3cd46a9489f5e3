package d.r.a.b.d.a;

/** Stand-in for the refresh layout's obfuscated RefreshLayout interface. */
public interface f_2 {
}
