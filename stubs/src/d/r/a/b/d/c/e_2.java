package d.r.a.b.d.c;

import d.r.a.b.d.a.f_2;

/** Stand-in for the refresh layout's obfuscated OnLoadMoreListener. */
public interface e_2 {
    void a(f_2 refreshLayout);
}
