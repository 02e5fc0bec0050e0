/*
 * When b runs, copies the stored int into owner.a and resets owner.b to 0.
 */
package unnamed;

final class TabStateResetter extends dm {
    final cs owner;
    final int value;

    TabStateResetter(cs slidingTabStrip, int i) {
        this.owner = slidingTabStrip;
        this.value = i;
    }

    @Override
    public final void b(di animator) {
        this.owner.a = this.value;
        this.owner.b = 0.0f;
    }
}
