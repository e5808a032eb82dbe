/*
 * Builds a shell link with JShellLink. The constructor stores the target path, the name and the
 * icon. createDesktopShortcut then writes the link to the desktop and again to the current
 * directory.
 */
package com.jalrolix.ca.utils;

import net.jimmc.jshortcut.JShellLink;

import org.apache.log4j.Logger;

public class CreatShortcut {
	private Logger logger = Logger.getLogger(CreatShortcut.class);
	JShellLink link;
	String filePath;
	String nameShortcut;
	String fileIcon;

	public CreatShortcut(String path, String name, String icon) {
		try {
			link = new JShellLink();
			// The target is the directory JShellLink reports for an empty name, with path
			// appended.
			filePath = JShellLink.getDirectory("") + path;
			nameShortcut = name;
			fileIcon = icon;
		} catch (Exception e) {
			logger.error(e);
		}
	}

	public void createDesktopShortcut() {
		try {

			link.setFolder(JShellLink.getDirectory("desktop"));
			link.setName(nameShortcut);
			link.setPath(filePath);
			link.setIconLocation(fileIcon);
			link.save();
			// Writes a second copy of the same link into the working directory.
			link.setFolder(".");
			link.save();

		} catch (Exception ex) {
			logger.error(ex);
		}
	}
}
