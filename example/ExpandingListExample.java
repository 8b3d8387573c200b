/*
 * Builds four root rows holding two to four order rows each, adds them to the pane, and shows the
 * pane in a frame that ends the program when closed.
 */
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import de.lanlelin.ui.expandinglist.DataRow;
import de.lanlelin.ui.expandinglist.ExpandingListComponent;
import de.lanlelin.ui.expandinglist.JExpandingListPane;
import de.lanlelin.ui.expandinglist.RootRow;

/**
 * Shows a JExpandingListPane of 3 columns and 8 rows a page with 4 root rows.
 * A click on a root row expands or collapses its data rows.
 */
public class ExpandingListExample {

	public static void main(String[] args) {

		JExpandingListPane pane = new JExpandingListPane(3, 8);

		for (int i = 1; i <= 4; i++) {

			RootRow rootRow = new RootRow("Customer " + i);

			// Customer 1 gets 2 orders and customer 2 gets 3. Customers 3 and 4 get 4, because the
			// count is capped at 4.
			for (int j = 1; j <= Math.min(i + 1, 4); j++) {

				DataRow dataRow = new DataRow();
				addComponent(dataRow, new JLabel("Order " + j), 0, 1);

				// Even orders get a note field spanning columns 1 and 2. Odd orders get a
				// one-column field plus a button in column 2. Either way, every row fills all
				// three columns.
				if (j % 2 == 0) {
					addComponent(dataRow, new JTextField("Note " + j), 1, 2);
				} else {
					addComponent(dataRow, new JTextField(j + " items"), 1, 1);
					addComponent(dataRow, new JButton("Open"), 2, 1);
				}

				rootRow.addDataRow(dataRow);
			}

			pane.addRootRow(rootRow);
		}

		JFrame frame = new JFrame("Expanding List");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(pane);
		frame.setSize(400, 300);
		frame.setVisible(true);

	}

	private static void addComponent(DataRow dataRow, JComponent component, int column,
			int width) {
		dataRow.getComponentList().add(new ExpandingListComponent(component, column, width));
	}

}
