package de.lanlelin.ui.expandinglist;

import javax.swing.JComponent;

/**
 * One Swing component of a DataRow, placed at a column and spanning width
 * columns.
 */
public class ExpandingListComponent {

	private JComponent component;

	private int column;
	private int width;

	public ExpandingListComponent(JComponent component, int column, int width) {

		this.component = component;
		this.column = column;
		this.width = width;

	}

	public JComponent getComponent() {
		return component;
	}

	public int getColumn() {
		return column;
	}

	public int getWidth() {
		return width;
	}

}
