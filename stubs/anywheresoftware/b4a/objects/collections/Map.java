// Stand-in for the runtime's Map collection; the layout loader hands an empty one to a custom
// view as its designer properties.
package anywheresoftware.b4a.objects.collections;

public class Map {
}
