/*
 * Drawable constant state that pairs a VectorDrawableCompat held in b with the animators in e.
 * Each copy gets its own vector drawable, and each copied animator is pointed at the same-named
 * target inside that drawable. d maps each animator to its target name, c plays all the animators
 * together, and a holds the changing-configuration flags. Drawables cannot be created straight
 * from this state: both newDrawable methods throw IllegalStateException.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

final class em extends Drawable.ConstantState {
	int a;
	VectorDrawableCompat b;
	ArrayList<Animator> e;
	nu<Animator, String> d;
	AnimatorSet c;

	
	/**
	 * A null copy leaves every field empty. Otherwise the vector drawable is rebuilt from its
	 * constant state, using res when given. It is then mutated so that changes do not reach the
	 * source, attached to owner and given the source's bounds, and caching is turned off on it.
	 */
	public em(em copy, Drawable.Callback owner, Resources res) {
		if (copy != null) {
			a = copy.a;
			if (copy.b != null) {
				Drawable.ConstantState vectorConstantState = copy.b.getConstantState();
				if (res != null) {
					b = (VectorDrawableCompat) vectorConstantState.newDrawable(res);
				}
				else {
					b = (VectorDrawableCompat) vectorConstantState.newDrawable();
				}
				b = (VectorDrawableCompat) b.mutate();
				b.setCallback(owner);
				b.setBounds(copy.b.getBounds());
				b.mAllowCaching = false;
			}

			if (copy.e != null) {
				int numAnimators = copy.e.size();
				e = new ArrayList<>(numAnimators);
				d = new nu<>(numAnimators);
				for (int i = 0; i < numAnimators; i++) {
					Animator anim = copy.e.get(i);
					// Animators are cloned, not shared, and then retargeted. An animator that
					// drove the object named N in the source drawable now drives the object named
					// N in b, and d records N for the clone.
					Animator animClone = anim.clone();
					String targetName = copy.d.get(anim);
					Object target = b.getTargetByName(targetName);
					animClone.setTarget(target);
					e.add(animClone);
					d.put(animClone, targetName);
				}
				a();
			}
		}
	}
	

	/**
	 * Creates the AnimatorSet only on the first call and registers every animator in e to start at
	 * the same time.
	 */
	public final void a() {
		if (c == null) {
			c = new AnimatorSet();
		}
		c.playTogether(e);
	}

	@Override
	public final int getChangingConfigurations() {
		return a;
	}

	
	@Override
	public final Drawable newDrawable() {
		// Throws on every call; the Resources overload below does the same.
		throw new IllegalStateException("No constant state support for SDK < 24.");
	}

	
	@Override
	public final Drawable newDrawable(Resources res) {
		throw new IllegalStateException("No constant state support for SDK < 24.");
	}
}
