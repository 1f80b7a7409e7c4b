/*
 * Checks the grid list's cell layout and the spike roll of a recycled cell.
 */
package finger.dash.game;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GridTest {
	@Test
	public void sevenRowsOfFiveCellsWithOddColumnsHalfACellHigher() {
		MyLinkedList grid = new MyLinkedList();
		grid.InitItemList(7, 5, 500, 700, 100);
		// A second call must still leave 35 cells, so InitItemList replaces the cells rather than
		// adding to them.
		grid.InitItemList(7, 5, 500, 700, 100);
		int count = 0;
		for (Node cell = grid.getHead(); cell != null; cell = cell.getNext(), count++) {
			int row = count / 5, column = count % 5;
			assertEquals('s', cell.getaChar());
			assertEquals(100, cell.getWidth());
			assertEquals(100, cell.getHeight());
			assertEquals(100 * column, cell.getX());
			// For example, cell 7 is row 1, column 2, at x 200, y 100; cell 8 is column 3, at x
			// 300, y 50.
			assertEquals(100 * row - (column % 2 == 1 ? 50 : 0), cell.getY());
		}
		assertEquals(35, count);
	}

	@Test
	public void recycledCellIsReRolledAtTheSpikePercentage() {
		Node cell = new Node('x', 0, 0, 100, 100);
		cell.setNewChar(100);
		assertEquals('s', cell.getaChar());
	}
}
