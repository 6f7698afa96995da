/*
 * Holds a saved image's display name and file path; both are set once in the constructor.
 */
package norbedor.birthdayphotoframe;

public class SavedImage {

	private String name = "";
	private String path = "";

	public SavedImage(String name, String path) {
		this.name = name;
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public String getPath() {
		return path;
	}
}
