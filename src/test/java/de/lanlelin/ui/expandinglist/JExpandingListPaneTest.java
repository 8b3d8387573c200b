/*
 * Checks JExpandingListPane by reading the GridBagLayout constraints of the panel in its viewport
 * after root rows are added and clicked. Every test uses 3 columns and 10 rows a page, and the
 * asserted rows and heights follow from these values.
 */
package de.lanlelin.ui.expandinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class JExpandingListPaneTest {

	/**
	 * The view must be a JPanel, and constraints further needs a GridBagLayout; otherwise the
	 * casts throw ClassCastException.
	 */
	private static JPanel listPanel(JExpandingListPane pane) {
		return (JPanel) pane.getViewport().getView();
	}

	private static GridBagConstraints constraints(JPanel panel, Component component) {
		return ((GridBagLayout) panel.getLayout()).getConstraints(component);
	}

	/**
	 * Each row holds one label at column 0, one column wide.
	 */
	private static ArrayList<DataRow> dataRows(int amount) {
		ArrayList<DataRow> rows = new ArrayList<>();
		for (int i = 0; i < amount; i++) {
			DataRow row = new DataRow();
			row.getComponentList().add(new ExpandingListComponent(new JLabel("data"), 0, 1));
			rows.add(row);
		}
		return rows;
	}

	@Test
	public void rootRowsSpanAllColumnsAndBlankLabelsPadToOnePage() {
		JExpandingListPane pane = new JExpandingListPane(3, 10);
		JPanel panel = listPanel(pane);
		for (int i = 0; i < 3; i++) {
			RootRow root = new RootRow("root " + i);
			pane.addRootRow(root);
			assertEquals(i, constraints(panel, root).gridy);
			assertEquals(3, constraints(panel, root).gridwidth);
		}
		// Three root rows take three of the ten page rows, so seven blank labels pad the rest.
		assertEquals(7, Arrays.stream(panel.getComponents())
				.filter(c -> c instanceof JLabel && " ".equals(((JLabel) c).getText())).count());
	}

	@Test
	public void clickExpandsDataRowsUnderTheRootAndClickAgainCollapses() {
		JExpandingListPane pane = new JExpandingListPane(3, 10);
		JPanel panel = listPanel(pane);
		RootRow root = new RootRow("root");
		RootRow next = new RootRow("next");
		JComponent[] components = { new JLabel("a"), new JLabel("b") };
		for (JComponent component : components) {
			DataRow row = new DataRow();
			row.getComponentList().add(new ExpandingListComponent(component, 1, 2));
			root.addDataRow(row);
		}
		pane.addRootRow(root);
		pane.addRootRow(next);

		root.doClick();
		for (int i = 0; i < components.length; i++) {
			GridBagConstraints c = constraints(panel, components[i]);
			// Data rows sit right below the root at rows 1 and 2, keeping column 1 and width 2;
			// the next root moves from row 1 to row 3.
			assertEquals(i + 1, c.gridy);
			assertEquals(1, c.gridx);
			assertEquals(2, c.gridwidth);
		}
		assertEquals(3, constraints(panel, next).gridy);

		root.doClick();
		// The second click takes the data components off the panel and moves the next root back to
		// row 1.
		assertFalse(Arrays.asList(panel.getComponents()).contains(components[0]));
		assertEquals(1, constraints(panel, next).gridy);
	}

	@Test
	public void dataRowsSetWithoutAddDataRowStayHidden() {
		JExpandingListPane pane = new JExpandingListPane(3, 10);
		RootRow root = new RootRow("root");
		// After a click, rows given only through setDataList leave isListEmpty true and stay off
		// the panel.
		root.setDataList(dataRows(2));
		pane.addRootRow(root);

		root.doClick();
		assertTrue(root.isListEmpty());
		assertFalse(Arrays.asList(listPanel(pane).getComponents()).contains(
				root.getDataList().get(0).getComponentList().get(0).getComponent()));
	}

	@Test
	public void eachRowPastThePageAddsOneRowShareAndCollapseRestores() {
		JExpandingListPane pane = new JExpandingListPane(3, 10);
		// With no border, the viewport gets the full 400-pixel height that one page of ten rows
		// fills.
		pane.setBorder(null);
		pane.setSize(300, 400);
		pane.doLayout();
		pane.getViewport().doLayout();
		JPanel panel = listPanel(pane);
		for (int i = 0; i < 4; i++) {
			pane.addRootRow(new RootRow("root " + i));
		}
		RootRow root = new RootRow("long");
		for (DataRow row : dataRows(11)) {
			root.addDataRow(row);
		}
		pane.addRootRow(root);

		root.doClick();
		// Five roots plus eleven data rows make 16 rows. At 400 / 10 = 40 pixels a row, the 6 rows
		// past the page give 400 + 6 × 40 = 640.
		assertEquals(640, panel.getPreferredSize().height);

		root.doClick();
		assertEquals(400, panel.getPreferredSize().height);
	}

}
