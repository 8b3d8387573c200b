package de.lanlelin.ui.expandinglist;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Main class of the Expanding List package. This extends JScrollPane and
 * extends its functionality by enabling its contents' to be rearranged,
 * depending on which components are to be displayed.
 * 
 * Rows, which have components attached to them get represented by a RootRow-
 * Object and the attached components by DataRow-Objects. Every component is
 * represented by an ExpandingListComponent-Object.
 */
public class JExpandingListPane extends JScrollPane {

	private JPanel listPanel;

	private int originalRowsPerPanel;
	private int originalPanelHeight;
	private int rowsPerPanel;
	private int columnsPerRow;

	private boolean isFirstExpansion = true;

	private int totalRowCount;
	private int currentRowOffset;

	private ArrayList<RootRow> rootList;

	/**
	 * rowAmount must be at least 1, because checkForExpansion divides the panel height by the page
	 * size.
	 */
	public JExpandingListPane(int columnAmount, int rowAmount) {
		super();

		initScrollPane();
		initListPanel(columnAmount, rowAmount);
	}

	private void initScrollPane() {

		setHorizontalScrollBarPolicy(
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		setVerticalScrollBarPolicy(
				JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

	}

	/**
	 * Creates the panel the nodes get laid on.
	 * 
	 * @param columnAmount
	 *            The amount of columns on the panel.
	 * @param rowAmount
	 *            The amount of rows per page on the panel.
	 */
	private void initListPanel(int columnAmount, int rowAmount) {

		listPanel = new JPanel();
		listPanel.setLayout(new GridBagLayout());

		this.setViewportView(listPanel);

		columnsPerRow = columnAmount;
		rowsPerPanel = rowAmount;

		originalRowsPerPanel = rowAmount;

		currentRowOffset = 0;
		totalRowCount = 0;

		rootList = new ArrayList<RootRow>();

	}

	/**
	 * Deletes all components from the panel and adds them again corresponding
	 * to their current state, i.e. if node is expanded or if components have
	 * changed.
	 */
	private void rebuildList() {
		listPanel.removeAll();
		currentRowOffset = 0;
		totalRowCount = 0;

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		for (int i = 0; i < rootList.size(); i++) {

			// Invisible labels in row 0 give every column a weighted cell, so all columns share
			// the width.
			if (i == 0) {
				for (int j = 0; j < columnsPerRow; j++) {

					JLabel fakeLabel = new JLabel();

					c.gridx = j;
					c.gridy = 0;

					listPanel.add(fakeLabel, c);

				}
			}

			c.gridx = 0;
			c.gridy = i + currentRowOffset;
			c.gridwidth = columnsPerRow;

			listPanel.add(rootList.get(i), c);

			if (!rootList.get(i).isListEmpty()) {
				// Data rows go on the grid rows below their root: root 0 with two data rows sits
				// at gridy 0, and its rows at 1 and 2.
				if (rootList.get(i).isExpanded()) {
					for (int j = 0; j < rootList.get(i).getDataList().size(); j++) {
						for (int l = 0; l < rootList.get(i).getDataList()
								.get(j).getComponentList().size(); l++) {

							c.gridx = rootList.get(i).getDataList().get(j)
									.getComponentList().get(l).getColumn();
							c.gridy = i + currentRowOffset + 1;
							c.gridwidth = rootList.get(i).getDataList().get(j)
									.getComponentList().get(l).getWidth();

							listPanel
									.add(rootList.get(i).getDataList().get(j)
											.getComponentList().get(l)
											.getComponent(), c);
						}

						currentRowOffset++;
						totalRowCount++;

						checkForExpansion();

					}
				}
			}

			totalRowCount++;

			checkForExpansion();
		}

		// Rows share the height by weight, so blank labels pad a short list to one page: 10 rows
		// per page with 3 counted adds 7.
		if (totalRowCount < rowsPerPanel) {

			int rowsNeeded = rowsPerPanel - totalRowCount;

			for (int counter = 0; counter < rowsNeeded; counter++) {

				JLabel fakeLabel = new JLabel(" ");

				c.gridx = 0;
				c.gridy = totalRowCount + counter;

				listPanel.add(fakeLabel, c);

			}
		}

	}

	private void refreshListPanel() {
		listPanel.revalidate();
		listPanel.repaint();

	}

	/**
	 * Each call adds a toggle listener, so adding the same row twice makes one click toggle it
	 * twice.
	 */
	public void addRootRow(RootRow rowToAdd) {

		rowToAdd.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				RootRow clickedRow = (RootRow) e.getSource();

				if (clickedRow.isExpanded()) {
					clickedRow.setExpanded(false);

				} else {
					clickedRow.setExpanded(true);

				}

				rebuildList();
				refreshListPanel();

			}
		});

		rootList.add(rowToAdd);
		rebuildList();
		refreshListPanel();

	}

	/**
	 * Past the page size, the preferred height grows by one row's share of the saved original
	 * height (400 high with 10 rows gives 440, 16 rows give 640) and the limit rises to 11.
	 * Since rebuildList recounts from 0, its first row restores the saved original height and
	 * limit.
	 */
	private void checkForExpansion() {

		if (totalRowCount > rowsPerPanel) {

			if (isFirstExpansion) {
				originalPanelHeight = listPanel.getHeight();
				isFirstExpansion = false;
			}

			listPanel.setPreferredSize(new Dimension(0, originalPanelHeight
					* (rowsPerPanel + 1) / originalRowsPerPanel));
			rowsPerPanel++;

		}

		if (totalRowCount <= originalRowsPerPanel) {

			if (!isFirstExpansion) {
				listPanel.setPreferredSize(new Dimension(0,
						originalPanelHeight));
				rowsPerPanel = originalRowsPerPanel;
			}
		}

	}

}
