package finger.dash.game;

import java.util.Random;

/**
 * Singly linked list of grid cells. Append walks from head to tail, so building n cells costs
 * about n squared steps.
 */
public class MyLinkedList {
	private Node head;
	
	//finger dash creates initial list
	public void InitItemList(int rows, int columns, int Scrwidth, int Scrheight, int spikePercentage){
		Random ran = new Random();
		clear(head);
		
		Node aNode;
		for(int i = 0; i < rows; i ++){
			for(int j = 0; j < columns; j++){
				//generate random int
				int randInt = ran.nextInt(100);
				if(j % 2 == 0){
					// randInt runs from 0 to 99 and the test is inclusive, so the spike chance is
					// spikePercentage plus 1 percent. At 0 it is 1 percent; at 99 or more every
					// cell is a spike.
					if(randInt <= spikePercentage){
						aNode = new Node('s', (Scrwidth / columns) * j, (Scrheight / rows) * i, (Scrwidth / columns), (Scrheight / rows)); 	//calculate x, y based on screen parameters
					}
					else{
						aNode = new Node('x', (Scrwidth / columns) * j, (Scrheight / rows) * i, (Scrwidth / columns), (Scrheight / rows)); 	//calculate x, y based on screen parameters
					}
				}
				else{
					if(randInt <= spikePercentage){
						// Odd columns sit half a cell higher. With height 800 and 8 rows, y is
						// 100*i - 50, so their first cell starts at -50.
						aNode = new Node('s', (Scrwidth / columns) * j, ((Scrheight / rows) * i) - (Scrheight/rows / 2), (Scrwidth / columns), (Scrheight / rows)); 	//calculate x, y based on screen parameters
					}
					else{
						aNode = new Node('x', (Scrwidth / columns) * j, ((Scrheight / rows) * i) - (Scrheight/rows / 2), (Scrwidth / columns), (Scrheight / rows)); 	//calculate x, y based on screen parameters
					}
				}
				append(aNode);							//add Node to list
			}
		}
	}

	//get next node in list
	public Node getNext(Node aNode){
		return aNode.getNext();
	}
	
	//clear linked list
	public void clear(Node cur){
		// Head is dropped first, then links are cut from the tail back. Recursion depth equals the
		// list length.
		if(cur == head){
			head = null;
		}
		
		if(cur !=  null){
			clear(cur.getNext());
			cur.setNext(null);
		}
		
	}
	
	//walks through the list without output
	public void printList(){
		Node cur = head;
		
		while(cur != null){
			cur = cur.getNext();
		}
	}
	
	//add node to list
	public void append(Node cur){
		// The appended node keeps its own next, so any chain hanging off it is attached too.
		if(this.isEmpty()){
			head = cur;
		}
		else{
			Node tail = findTail(head);
			tail.setNext(cur );
		}
	}
	
	//finds end of list (iterates through)
	public Node findTail(){
		Node cur = head;
		if(!this.isEmpty()){
			while(cur.getNext() != null){
				cur = cur.getNext();
			}
		}
		return cur;
	}
	
	
	//recursive approach for find tail
	public Node findTail(Node cur){
		if(cur == null || cur.getNext() == null){
			return cur;
		}
		else{
			return findTail(cur.getNext());
		}
	}
	
	//is list empty
	public boolean isEmpty(){
		boolean ans = false;
		if(head == null){
			ans = true;
		}
		
		return ans;
	}
	
	//default constructor
	public MyLinkedList(){
		this.setHead(null);
	}
	
	public Node getHead() {
		return head;
	}
	public void setHead(Node head) {
		this.head = head;
	}
}
