package norbedor.birthdayphotoframe;

/**
 * What the editor holds now; DrawView keeps items.count equal to the items on its canvas.
 */
public class EditorState {
	/**
	 * One shared instance, so the tests can read what DrawView keeps.
	 */
	public static final EditorState current = new EditorState();
	public final Items items = new Items();

	public static class Items {
		/**
		 * DrawView sets this after each add and each clear.
		 */
		public int count;
	}
}
