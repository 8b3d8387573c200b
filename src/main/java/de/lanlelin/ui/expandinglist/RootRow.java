/*
 * A button carrying a title, its data rows and an expanded flag; the list pane's click listener
 * toggles the flag and rebuilds, laying out the data rows only while the row is expanded and
 * marked non-empty.
 */
package de.lanlelin.ui.expandinglist;

import java.util.ArrayList;

import javax.swing.JButton;

public class RootRow extends JButton {

	private ArrayList<DataRow> dataList;

	private boolean isExpanded;
	/**
	 * Starts true and changes only through addDataRow or setListEmpty, independently of the list's
	 * actual contents.
	 */
	private boolean isListEmpty = true;

	public RootRow(String title) {

		this.setText(title);

		this.dataList = new ArrayList<>();
		this.isExpanded = false;

	}

	public void addDataRow(DataRow rowToAdd) {

		dataList.add(rowToAdd);
		isListEmpty = false;

	}

	public boolean isExpanded() {
		return isExpanded;
	}

	public void setExpanded(boolean isExpanded) {
		this.isExpanded = isExpanded;
	}

	public ArrayList<DataRow> getDataList() {
		return dataList;
	}

	public void setDataList(ArrayList<DataRow> dataList) {
		this.dataList = dataList;
	}

	public boolean isListEmpty() {
		return isListEmpty;
	}

	public void setListEmpty(boolean isListEmpty) {
		this.isListEmpty = isListEmpty;
	}

}
