/*
 * Represents one collectable that stays invisible until activate builds its Spine skeleton and
 * picks its animation from kind. After that, each update advances the animation and, the first
 * time triggerArea overlaps the item's bounds, applies its effect: a player life, a level life or
 * 20 ammo. collected becomes true either on that pickup or when the animation fires its "over"
 * event through PickupOverListener. deactivate and dispose drop the skeleton objects.
 */
package com.lanbevio.game.actor;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.level.LevelScreen;

public final class PickupItem {
	private SkeletonRenderer renderer;
    Vector2 position;
    Rectangle bounds;
    /** This animator is used to controllably animate the item's skeleton. */
    private AnimationState animationController;

    /** Animation data the animator is built from. */
    private AnimationStateData stateData;
boolean active = false;
    /** The skeleton drawn while the item is active. */
    private Skeleton   skeleton;
  
    com.esotericsoftware.spine.SkeletonData animationData;
	int kind;
	boolean pickedUp = false;
	
	LevelScreen level;
	boolean collected;
	Rectangle triggerArea;

	public PickupItem(Vector2 position, Rectangle triggerArea,  int kind, LevelScreen level) {
		this.level = level; 
		this.position = position;
		this.triggerArea = triggerArea;
		this.kind = kind;
		// The pickup box is 60 by 60 pixels, with its left edge 30 pixels and its bottom edge 15
		// pixels below the position.
		bounds = new Rectangle(position.x - (60 / 2), position.y - (30 / 2), 60, 60);
		animationData= Assets.INSTANCE.powerupAnim;
	}
	/**
	 * Builds the renderer, skeleton and animator anew on each call, with the skeleton drawn 10
	 * pixels below the position.
	 */
	public void activate() {
		active=true;
		 this.renderer = new SkeletonRenderer();
		    this.skeleton = new Skeleton(animationData);
	        this.skeleton.setX(this.position.x);
	        this.skeleton.setY(this.position.y-10);
		this.skeleton.updateWorldTransform();
    
    this.stateData = new AnimationStateData(animationData);
    this.animationController = new AnimationState(this.stateData);

    this.skeleton.setSkin(animationData.getSkins().first());
  
        // kind 1 loops "heart", 2 loops "life" and 3 loops "rock".
        if(kind==1) {
        	this.animationController.setAnimation(0, "heart", true);
        }else  if(kind==2) {
        	this.animationController.setAnimation(0, "life", true);  
        }else  if(kind==3) {
        	this.animationController.setAnimation(0, "rock", true);  
        }
       this.animationController.getCurrent(0).setTimeScale(1.2f);
       
 
        // When the animation fires "over", PickupOverListener marks the item collected without
        // applying any effect.
        this.animationController.addListener(new PickupOverListener(this,this.skeleton.getData().findEvent("over")));
        
       
	}
	public void update(float delta) {
		if(active) {
         this.animationController.update(delta);
        this.animationController.apply(this.skeleton);

        this.skeleton.updateWorldTransform();  
		// pickedUp makes the effect apply only once, even if the areas keep overlapping on later
		// updates.
		if(this.triggerArea.overlaps(this.bounds) && !this.pickedUp) {
			this.pickedUp=true;
                if(kind==1) {
               	this.collected=true;

					// Adds a life to the level's player, but never beyond maxLives.
					if(level.getPlayer().lives<level.getPlayer().maxLives)level.getPlayer().lives++; 
					}else  if(kind==2) {
                	this.collected=true;

						// Adds to the static LevelScreen.lives count, capped at the level's
						// getMaxHealth.
						if(LevelScreen.lives<level.getMaxHealth())LevelScreen.lives++; 
						}else 	if(kind==3) {
							this.collected=true;

                		level.ammo=level.ammo+20;
                }
		}
		}
	}


	public void render(com.badlogic.gdx.graphics.g2d.PolygonSpriteBatch polygonBatch) {
		if(active) {
		polygonBatch.begin();
        this.renderer.draw(polygonBatch, this.skeleton);
        polygonBatch.end();
		}
	}
	/**
	 * Does nothing unless activate has run, since only activate creates the animator and skeleton.
	 */
	public void deactivate() {
		if(this.animationController!=null) {
		if(this.skeleton!=null) {
		this.active=false;
		this.skeleton=null;		   		    
	    this.animationController.clearTracks();
	    this.renderer=null;		    
		this.stateData=null;}}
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
	/**
	 * Drops the references without checking state. After this, update and render on an active item
	 * would fail.
	 */
	public void dispose() {
		this.skeleton=null;
		this.renderer=null;
		this.animationController=null;
		this.stateData=null;
		
	}

}
