package com.valnomex.wordsearch5;

/**
 * A rectangle in its parent's space: the position is the anchor point, the parent's top-left is the
 * origin. Holds children drawn in z order and the actions that animate it.
 */
class c_Node2d extends c_CCNode{
	float m_x=.0f;
	float m_y=.0f;
	float m_width=.0f;
	float m_height=.0f;
	float m_anchorX=0.5f;
	float m_anchorY=0.5f;
	float m_angle=.0f;
	float m_alpha=1.0f;
	int[] m_color=new int[]{255,255,255};
	boolean m_visible=true;
	int m_z=0;
	c_Node2d m_parent=null;
	c_Scene m_scene=null;
	c_ArrayList4 m_children=new c_ArrayList4().m_ArrayList_new();
	c_ArrayList3 m_actions=new c_ArrayList3().m_ArrayList_new();
	c_Point m_speed=new c_Point().m_Point_new();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m_x;
	}
	public final float p_y(){
		return m_y;
	}
	public final float p_width(){
		return m_width;
	}
	public final float p_height(){
		return m_height;
	}
	public final float p_left(){
		// For example, x 100 with anchor 0.5 and width 40 gives left 80.
		return m_x-m_anchorX*m_width;
	}
	public final float p_top(){
		return m_y-m_anchorY*m_height;
	}
	public final float p_right(){
		return p_left()+m_width;
	}
	public final float p_bottom(){
		return p_top()+m_height;
	}
	public final float p_centerX(){
		return p_left()+m_width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m_height*0.5f;
	}
	public void p_setPosition(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
	}
	/**
	 * The position stays where it is, so the node moves around its new anchor.
	 */
	public final void p_setAnchorPoint(float t_ax,float t_ay){
		m_anchorX=t_ax;
		m_anchorY=t_ay;
	}
	/**
	 * Children are resized by the same factors when scaleChildren is set, and their positions
	 * scaled when repositionChildren is set. A node of zero size has no factor and leaves them.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_scaleChildren,boolean t_repositionChildren){
		// Factors are taken from the old size. Going from width 40 to 60 gives 1.5.
		float t_fx=m_width!=0.0f ? t_w/m_width : 1.0f;
		float t_fy=m_height!=0.0f ? t_h/m_height : 1.0f;
		m_width=t_w;
		m_height=t_h;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			c_Node2d t_child=m_children.p_Get2(t_i);
			if(t_scaleChildren){
				// Grandchildren are resized too, since the recursive call always scales.
				t_child.p_setSize(t_child.m_width*t_fx,t_child.m_height*t_fy,true,t_repositionChildren);
			}
			if(t_repositionChildren){
				// Child positions are relative to this node's top-left, so scaling them keeps the
				// layout in proportion.
				t_child.p_setPosition(t_child.m_x*t_fx,t_child.m_y*t_fy);
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m_width*t_factor,m_height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	public final void p_setAngle(float t_degrees){
		m_angle=t_degrees;
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public final void p_visible2(boolean t_on){
		m_visible=t_on;
	}
	public void p_setColor2(int[] t_rgb){
		m_color=t_rgb;
	}
	public final void p_setAlpha(float t_alpha,boolean t_alsoChildren){
		m_alpha=t_alpha;
		if(t_alsoChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
	}
	public final float p_alpha(){
		return m_alpha;
	}
	public final void p_addChild(c_CCNode t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * Children draw in ascending z; among equal z the one added later draws on top.
	 */
	public final void p_addChild2(c_CCNode t_child,int t_z){
		c_Node2d t_node=(c_Node2d)t_child;
		// A node has one parent; adding it elsewhere takes it from the old one first.
		if(t_node.m_parent!=null){
			t_node.m_parent.p_removeChild(t_node);
		}
		t_node.m_parent=this;
		t_node.m_z=t_z;
		// Rebuilds the list, inserting before the first child of greater z. Adding z 1 to z's
		// 0,0,2 gives 0,0,1,2.
		Object[] t_all=m_children.p_ToArray();
		m_children.p_Clear();
		for(int t_i=0;t_i<t_all.length;t_i=t_i+1){
			c_Node2d t_n=(c_Node2d)t_all[t_i];
			if(t_node!=null && t_n.m_z>t_z){
				m_children.p_Add2(t_node);
				t_node=null;
			}
			m_children.p_Add2(t_n);
		}
		if(t_node!=null){
			m_children.p_Add2(t_node);
		}
		// Without a scene here, the scene reaches the child later when p_setScene runs on this
		// node.
		if(m_scene!=null){
			((c_Node2d)t_child).p_setScene(m_scene);
		}
	}
	public final void p_removeChild(c_CCNode t_child){
		// Only a real child loses its parent link; its scene is left as it was.
		if(m_children.p_Remove3((c_Node2d)t_child)){
			((c_Node2d)t_child).m_parent=null;
		}
	}
	public final void p_removeAllChildren(){
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).m_parent=null;
		}
		m_children.p_Clear();
	}
	public final c_Scene p_scene(){
		return m_scene;
	}
	public void p_setScene(c_Scene t_scene){
		m_scene=t_scene;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	/**
	 * Maps a screen point into this node's own space (origin at its top-left); rotation is not
	 * taken into account.
	 */
	public final c_Point p_fromScreen(float t_x,float t_y){
		// A root's parent space is taken as the screen.
		if(m_parent==null){
			return new c_Point().m_Point_new2(t_x-p_left(),t_y-p_top());
		}
		c_Point t_p=m_parent.p_fromScreen(t_x,t_y);
		t_p.m_x-=p_left();
		t_p.m_y-=p_top();
		return t_p;
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,0.0f,0.0f);
	}
	public final boolean p_containsPoint2(float t_x,float t_y,float t_marginX,float t_marginY){
		c_Point t_p=p_fromScreen(t_x,t_y);
		// Edges count as inside; the margins widen the box on each side.
		return t_p.m_x>=-t_marginX && t_p.m_x<=m_width+t_marginX && t_p.m_y>=-t_marginY && t_p.m_y<=m_height+t_marginY;
	}
	/**
	 * Maps a point of this node's own space to the scene (the root of the tree).
	 */
	public final c_Point p_toScene(float t_x,float t_y){
		if(m_parent==null){
			return new c_Point().m_Point_new2(t_x,t_y);
		}
		return m_parent.p_toScene(t_x+p_left(),t_y+p_top());
	}
	public boolean p_receiveInput(){
		return false;
	}
	public final void p_addAction(c_Action t_action){
		// Activation runs even for an action already present, so re-adding restarts it without
		// adding a duplicate.
		t_action.p_onActivated(this);
		if(!m_actions.p_Contains6(t_action)){
			m_actions.p_Add(t_action);
		}
	}
	public final void p_removeAction(c_Action t_action){
		m_actions.p_Remove2(t_action);
	}
	public final void p_removeAllActions(){
		m_actions.p_Clear();
	}
	/**
	 * Steps the actions running at the start of the call (skipping any removed meanwhile), drops
	 * the finished ones, then updates the children.
	 */
	public void p_updateActions(int t_dt){
		// Works on a copy, so actions added during a step start next update.
		Object[] t_actions=m_actions.p_ToArray();
		for(int t_i=0;t_i<t_actions.length;t_i=t_i+1){
			c_Action t_a=(c_Action)t_actions[t_i];
			if(m_actions.p_Contains6(t_a)){
				t_a.p_doStep(this,t_dt);
				// Done is checked right after the step, so a finished action goes in the same
				// update.
				if(t_a.p_isDone(this,t_dt)){
					m_actions.p_Remove2(t_a);
				}
			}
		}
		Object[] t_children=m_children.p_ToArray();
		for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
			c_Node2d t_child=(c_Node2d)t_children[t_i];
			// Children removed or moved elsewhere during this loop are skipped.
			if(t_child.m_parent==this){
				t_child.p_updateActions(t_dt);
			}
		}
	}
	/**
	 * Draws the node and its children with the parent's transform, rotated about the anchor; each
	 * node draws with its own alpha and colour (p_setAlpha(a,true) sets the children's too).
	 */
	public void p_render(){
		if(!m_visible){
			return;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(p_left(),p_top());
		// Rotates about the anchor: move to it, rotate, then move back.
		if(m_angle!=0.0f){
			float t_ax=m_anchorX*m_width;
			float t_ay=m_anchorY*m_height;
			bb_graphics.g_Translate(t_ax,t_ay);
			bb_graphics.g_Rotate(m_angle);
			bb_graphics.g_Translate(-t_ax,-t_ay);
		}
		float t_parentAlpha=bb_graphics.g_GetAlpha();
		// Alpha outside 0..1 is drawn at the nearest bound.
		bb_graphics.g_SetAlpha(Math.max(0.0f,Math.min(1.0f,m_alpha)));
		// A colour array shorter than three draws white.
		if(m_color.length>=3){
			bb_graphics.g_SetColor((float)m_color[0],(float)m_color[1],(float)m_color[2]);
		}else{
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
		p_draw();
		Object[] t_children=m_children.p_ToArray();
		for(int t_i=0;t_i<t_children.length;t_i=t_i+1){
			((c_Node2d)t_children[t_i]).p_render();
		}
		// Puts back the caller's alpha, which this node and its children overwrote.
		bb_graphics.g_SetAlpha(t_parentAlpha);
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Draws the node's own content in local coordinates (origin at its top-left).
	 */
	public void p_draw(){
	}
}
