/*
 * Joins media types into their numbers separated by commas; types numbered 3 and 5 give "3,5", and
 * no types give "".
 */
package unnamed;

import com.google.common.base.Joiner;
import com.google.common.collect.FluentIterable;

final class MediaTypeJoiner {

    static String join(Iterable mediaTypes) {
        FluentIterable numbers = FluentIterable.from(mediaTypes).transform(new MediaTypeToString());
        return Joiner.on(",").join(numbers);
    }

}
