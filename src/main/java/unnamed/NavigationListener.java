package unnamed;

/** A screen whose levels can be left one at a time. */
public interface NavigationListener {
    void goBack();
}
