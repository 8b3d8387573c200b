package de.lanlelin.ui.expandinglist;

import java.util.ArrayList;

/**
 * One data row under a RootRow: the components drawn on one grid row of the
 * list. Callers fill it through getComponentList.
 */
public class DataRow {

	private ArrayList<ExpandingListComponent> componentList;

	public DataRow() {

		this.componentList = new ArrayList<>();

	}

	public ArrayList<ExpandingListComponent> getComponentList() {
		return componentList;
	}

}
