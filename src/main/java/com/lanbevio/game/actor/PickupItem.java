package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.level.LevelScreen;

/**
 * A pickup whose skeleton exists only between activate and deactivate; update and render do
 * nothing while inactive.
 */
public final class PickupItem {
	private ae renderer;
    Vector2 position;
    Rectangle bounds;
    /** This animator is used to controllably animate the item's skeleton. */
    private o animationController;

    /** Animation data the animator is built from. */
    private t animationState;
boolean active = false;
    /** The skeleton drawn while the item is active. */
    private ab   skeleton;
  
    com.a.a.ac animationData;
	int kind;
	boolean pickedUp = false;
	
	LevelScreen game;
	boolean collected;
	Rectangle triggerArea;

	public PickupItem(Vector2 position, Rectangle triggerArea,  int kind, LevelScreen game) {
		this.game = game; 
		this.position = position;
		this.triggerArea = triggerArea;
		this.kind = kind;
		// A 60 by 60 box whose lower left sits 30 left of and 15 below the position.
		bounds = new Rectangle(position.x - (60 / 2), position.y - (30 / 2), 60, 60);
		animationData= Assets.INSTANCE.powerupAnim;
	}
	public void activate() {
		active=true;
		 this.renderer = new ae();
		    this.skeleton = new ab(animationData);
	        this.skeleton.a(this.position.x);
	        this.skeleton.b(this.position.y-10);
		this.skeleton.a();
    
    this.animationState = new t(animationData);
    this.animationController = new o(this.animationState);

    this.skeleton.a((af) animationData.a().c());
  
        // Kind 1 is heart, 2 is life and 3 is rock; any other kind plays no clip.
        if(kind==1) {
        	this.animationController.a("heart", true);
        }else  if(kind==2) {
        	this.animationController.a("life", true);  
        }else  if(kind==3) {
        	this.animationController.a("rock", true);  
        }
       this.animationController.b((float) 1.2);
       
 
        y overEvent;
        overEvent = this.skeleton.c().e("over");
        this.animationController.a(new PickupOverListener(this,overEvent));
        
       
	}
	public void update(float delta) {
		if(active) {
         this.animationController.a(delta);
        this.animationController.a(this.skeleton);

        this.skeleton.a();  
		// pickedUp makes the effect apply once per item, even if the overlap lasts many frames.
		if(this.triggerArea.overlaps(this.bounds) && !this.pickedUp) {
			this.pickedUp=true;
                if(kind==1) {
               	this.collected=true;

					// Lives are capped at the player's maximum; at the cap the pickup is still
					// used up.
					if(game.getPlayer().lives<game.getPlayer().maxLives)game.getPlayer().lives++; 
					}else  if(kind==2) {
                	this.collected=true;

						if(LevelScreen.lives<game.getMaxHealth())LevelScreen.lives++; 
						}else 	if(kind==3) {
							this.collected=true;

                		// Ammo is not capped.
                		game.ammo=game.ammo+20;
                }
		}
		}
	}


	public void render(com.badlogic.gdx.graphics.g2d.r shapeRenderer) {
		if(active) {
		shapeRenderer.a();
        this.renderer.a(shapeRenderer, this.skeleton);
        shapeRenderer.b();
		}
	}
	public void deactivate() {
		// Does nothing unless activate has run.
		if(this.animationController!=null) {
		if(this.skeleton!=null) {
		this.active=false;
		this.skeleton=null;		   		    
	    this.animationController.a();
	    this.renderer=null;		    
		this.animationState=null;}}
	}
	public Vector2 getPosition() {
		return this.position;
	}
	public boolean isCollected() {
		return this.collected;
	}
	public boolean isActive() {
		return this.active;
	}
	public void dispose() {
		this.skeleton=null;
		this.renderer=null;
		this.animationController=null;
		this.animationState=null;
		
	}

}
