/*
 * Stand-in for net.jimmc.jshortcut.JShellLink (JShortcut, Windows shell links through a native DLL; not
 * served by any registry): writes a plain desktop-entry link file "<name>.desktop" into the folder asked
 * for, holding the target path and icon.
 */
package net.jimmc.jshortcut;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class JShellLink {

	private String folder;
	private String name;
	private String path;
	private String iconLocation;

	/**
	 * The folder of a special name: "desktop" is the user's Desktop folder; the empty name gives "",
	 * so a path appended to it is used as it stands.
	 */
	public static String getDirectory(String dirType) {
		if (dirType.isEmpty()) {
			return "";
		}
		if ("desktop".equalsIgnoreCase(dirType)) {
			return System.getProperty("user.home") + File.separator + "Desktop";
		}
		throw new IllegalArgumentException("Unknown special folder: " + dirType);
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setIconLocation(String iconLocation) {
		this.iconLocation = iconLocation;
	}

	/**
	 * Writes (or replaces) the link file; the folder is created when missing.
	 */
	public void save() throws IOException {
		File dir = new File(folder);
		dir.mkdirs();
		try (Writer w = Files.newBufferedWriter(new File(dir, name + ".desktop").toPath(), StandardCharsets.UTF_8)) {
			w.write("[Desktop Entry]\nType=Link\nName=" + name + "\nURL=" + new File(path).toURI() + "\n");
			if (iconLocation != null) {
				w.write("Icon=" + iconLocation + "\n");
			}
		}
	}
}
