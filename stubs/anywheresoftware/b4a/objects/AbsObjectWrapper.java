// Stand-in for the Basic4Android runtime's AbsObjectWrapper, written for this project: the common
// base of the wrappers, holding the wrapped Android object.
package anywheresoftware.b4a.objects;

public class AbsObjectWrapper<T> {
    private T object;

    public T getObject() {
        // Gives null when nothing is set, where B4A throws instead.
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    public boolean IsInitialized() {
        return object != null;
    }
}
