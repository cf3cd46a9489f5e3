package d.r.a.b.d.c;

import d.r.a.b.d.a.f_2;

/** Stand-in for the refresh layout's obfuscated OnRefreshListener. */
public interface g_2 {
    void b(f_2 refreshLayout);
}
