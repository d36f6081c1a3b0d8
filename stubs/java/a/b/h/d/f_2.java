// Stand-in for a media route selector (which routes a router callback wants); it holds nothing here.
package a.b.h.d;

public final class f_2 {
}
