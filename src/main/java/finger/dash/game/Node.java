package finger.dash.game;

import java.util.Random;

//Node class for linked list -----------------------------
public class Node {
	private Node next;
	private int  x;
	private int y;
	private char aChar;
	Random ran;
	private int Width;
	private int Height;
	
	
	//default constructor
	public Node(){
		next = null;
		x = 0;
		y = 0;
		aChar = 'x';
		// The fixed seed makes this generator repeat the same sequence. setNewChar makes its own
		// generator instead.
		ran = new Random(2L);
		Width = 0;
		Height = 0;
	}
	
	//make a new node with position and size
	public Node(char aChar, int x, int y, int wid, int hei){
		this.aChar = aChar;
		this.x = x;
		this.y = y;
		
		Width = wid;
		Height = hei;
		
		next = null;
		ran = new Random();
	}
	
	//set random char
	public void setNewChar(int spikePercentage){
		Random ran = new Random();
		int randInt = ran.nextInt(1000);
		// With spikePercentage 20, values 0 to 200 give 's' (201 in 1000). 'g' is possible only
		// for 997 to 999, and only while spikePercentage is below 100.
		if(randInt <= (spikePercentage * 10)){
			aChar = 's';
		}
		else if(randInt >= 997){
			aChar = 'g';
		}
		else{
			aChar = 'x';
		}
	}
	
	//get char
	public char getaChar(){
		return aChar;
	}
	
	//set char
	public void setaChar(char a){
		aChar = a;
	}
	
	//get next
	public Node getNext() {
		return next;
	}
	
	//set next
	public void setNext(Node next) {
		this.next = next;
	}
	
	//get x
	public int getX() {
		return x;
	}
	
	//get y
	public int getY() {
		return y;
	}
	
	//set y
	public void setY(int y) {
		this.y = y;
	}

	public int getWidth() {
		return Width;
	}

	public void setWidth(int width) {
		Width = width;
	}

	public int getHeight() {
		return Height;
	}

	public void setHeight(int height) {
		Height = height;
	}
}
