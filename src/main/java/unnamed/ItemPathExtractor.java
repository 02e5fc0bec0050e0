/*
 * Guava function mapping a page item to its source path, e.g. for collecting the paths of several
 * items.
 */
package unnamed;

import com.google.common.base.Function;

final class ItemPathExtractor implements Function<PageItem, String>
{
	final FileBrowserFragment owner;

	ItemPathExtractor(FileBrowserFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public final String apply(PageItem item)
	{
		return item.sourcePath;
	}
}
