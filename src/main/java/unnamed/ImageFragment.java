/*
 * Fragment that shows one image chosen by its arguments. A resource id is shown with a multiply
 * color filter, a URL is handed to ImageLoader, and with no arguments a transparent layout is left
 * empty. The view is inflated in onCreateView and filled in onActivityCreated, which runs
 * afterwards, so imageView is set by then. Taps on the view are reported to the host as a playback
 * stop.
 */
package unnamed;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows a single image, either from a drawable resource or loaded from a URL.
 */
public final class ImageFragment extends RemoteFragment {

    private ImageView imageView;
    private ImageLoader imageLoader;
    PlaybackCallback callback;

    public static ImageFragment newInstance() {
        return new ImageFragment();
    }

    public static ImageFragment newInstanceForUrl(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    public static ImageFragment newInstanceForResId(int resId) {
        ImageFragment fragment = new ImageFragment();
        Bundle args = new Bundle();
        args.putInt("resId", resId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        // No arguments means newInstance was used; that fragment gets the transparent layout and
        // no image.
        if (arguments == null) {
            view = inflater.inflate(LayoutIds.transparent_image_view, container, false);
        } else {
            view = inflater.inflate(LayoutIds.image_view, container, false);
        }
        view.setOnClickListener(new ImageClickListener(this));
        imageView = (ImageView) view.findViewById(ViewIds.image);
        imageLoader = new ImageLoader(getActivity().getApplicationContext());
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement PlaybackCallback, otherwise this cast throws
        // ClassCastException.
        callback = (PlaybackCallback) activity;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (arguments != null) {
            // resId takes precedence; any other argument bundle is treated as a URL request.
            if (arguments.containsKey("resId")) {
                imageView.setImageResource(arguments.getInt("resId"));
                // MULTIPLY tints the drawable by the filter_normal color.
                imageView.setColorFilter(new PorterDuffColorFilter(
                        ContextCompat.getColor(getContext(), ColorRes.filter_normal),
                        PorterDuff.Mode.MULTIPLY));
            } else {
                imageLoader.displayImage(arguments.getString("url"), imageView, -1);
            }
        }
    }

}
