/*
 * Empty mapping from wire numbers to MediaType, stored as MediaType's parser instance.
 */
package unnamed;

final class MediaTypeParser implements EnumNumberMap<MediaType> {
}
