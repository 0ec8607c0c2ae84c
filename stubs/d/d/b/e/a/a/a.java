// Stand-in for Play Core's review info under its short name d.d.b.e.a.a.a (not served here).
package d.d.b.e.a.a;

public final class a {
}
