// Stand-in for Play Core's review component under its short name d.d.b.e.a.a.d_2 (not served
// here): f provides the review manager.
package d.d.b.e.a.a;

public final class d_2 {
    public final i f;

    public d_2(i module) {
        this.f = module;
    }
}
