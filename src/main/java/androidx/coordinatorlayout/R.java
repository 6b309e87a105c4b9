package androidx.coordinatorlayout;

public final class R {
  private R() {}
  
  public static final class attr {
    public static final int coordinatorLayoutStyle = 2130903357;
    
    public static final int keylines = 2130903647;
    
    public static final int layout_anchor = 2130903658;
    
    public static final int layout_anchorGravity = 2130903659;
    
    public static final int layout_behavior = 2130903660;
    
    public static final int layout_dodgeInsetEdges = 2130903705;
    
    public static final int layout_insetEdge = 2130903714;
    
    public static final int layout_keyline = 2130903715;
    
    public static final int statusBarBackground = 2130904052;
    
    private attr() {}
  }
  
  public static final class id {
    public static final int bottom = 2131230836;
    
    public static final int end = 2131230929;
    
    public static final int left = 2131231001;
    
    public static final int none = 2131231084;
    
    public static final int right = 2131231124;
    
    public static final int start = 2131231204;
    
    public static final int top = 2131231254;
    
    private id() {}
  }
  
  public static final class style {
    public static final int Widget_Support_CoordinatorLayout = 2131821686;
    
    private style() {}
  }
  
  public static final class styleable {
    public static final int[] CoordinatorLayout = new int[] { 2130903647, 2130904052 };
    
    public static final int[] CoordinatorLayout_Layout = new int[] { 
        16842931, 2130903658, 2130903659, 2130903660, 2130903705, 2130903714, 2130903715 };
    
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
    
    public static final int CoordinatorLayout_Layout_layout_anchor = 1;
    
    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
    
    public static final int CoordinatorLayout_Layout_layout_behavior = 3;
    
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
    
    public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
    
    public static final int CoordinatorLayout_Layout_layout_keyline = 6;
    
    public static final int CoordinatorLayout_keylines = 0;
    
    public static final int CoordinatorLayout_statusBarBackground = 1;
    
    private styleable() {}
  }
}
