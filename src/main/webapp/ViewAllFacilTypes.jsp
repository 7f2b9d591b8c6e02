<html>
<head><title>Modify FacilityType Details</title></head>
<body>
<h2>Modify FacilityType Details</h2>
<p>${param.status}</p>
<form action="ConectFacilPurposeTypeAction" method="post">
Facility type id <input name="ftypeid"><br>
Description <input name="desc"><br>
Cost per unit <input name="cost"><br>
<input type="submit" name="submit" value="Modify FacilityType Details">
</form>
</body>
</html>
