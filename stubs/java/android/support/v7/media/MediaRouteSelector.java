// Stand-in for a media route selector (which routes a router callback wants); it holds nothing here.
package android.support.v7.media;

public final class MediaRouteSelector {
}
