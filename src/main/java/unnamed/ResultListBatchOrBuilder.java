/*
 * Read access to a repeated list of Category results, reached as the whole list, by index, by
 * count, or as OrBuilder views.
 */
package unnamed;

public interface ResultListBatchOrBuilder extends
			       MessageInterface {

	java.util.List<Category> 
	getResultList();
	Category getResult(int index);
	int getResultCount();
	java.util.List<? extends CategoryOrBuilder> 
	getResultOrBuilderList();
	CategoryOrBuilder getResultOrBuilder(
			int index);
}
