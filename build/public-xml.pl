#!/usr/bin/perl
# Writes a values/public.xml that pins each entry of the given R.java that src/main/res defines, at
# its R.java id, and lists the entries that res does not define yet (not pinned). anim and attr stay
# unpinned: aapt v1 must put attr first, so their R.java type ids cannot be had.
# Usage: public-xml.pl R.java RES_DIR OUT_XML OUT_PINNED
use strict; use warnings;
my ($rjava, $res, $out, $pinned) = @ARGV;

my (%defined, %dotted);
sub define { my ($type, $name) = @_; (my $key = $name) =~ s/\./_/g; $defined{"$type/$key"} = 1; $dotted{"$type/$key"} = $name; }
if (-d $res) {
  for my $dir (glob "$res/*") {
    (my $type = $dir) =~ s{.*/}{}; $type =~ s/-.*//;
    for my $file (glob "$dir/*") {
      open my $fh, "<", $file or die; local $/; my $xml = <$fh> // "";
      if ($type eq "values") {
        while ($xml =~ /<(string|color|dimen|style|array|string-array|integer-array|integer|bool|plurals|drawable)\s+name="([^"]+)"/g) {
          my ($t, $n) = ($1, $2); $t = "array" if $t =~ /array/; define($t, $n);
        }
        while ($xml =~ /<item\s+(?:type="(\w+)"\s+name="([^"]+)"|name="([^"]+)"\s+type="(\w+)")/g) { define($1 // $4, $2 // $3); }
      } else {
        (my $name = $file) =~ s{.*/}{}; $name =~ s/\..*//; define($type, $name);
      }
      if ($file =~ /\.xml$/) { define("id", $1) while $xml =~ /\@\+id\/(\w+)/g; }
    }
  }
}

open my $r, "<", $rjava or die "$rjava: $!";
my ($type, @pin, %missing, @skipped);
while (<$r>) {
  $type = $1 if /public static final class (\w+)/;
  next unless /int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)/ && $type ne "styleable";
  my ($name, $id) = ($1, $2);
  if ($type eq "anim" || $type eq "attr") { push @skipped, "$type/$name"; next; }
  if ($defined{"$type/$name"}) { push @pin, [$type, $dotted{"$type/$name"}, $id, $name]; }
  else { push @{$missing{$type}}, $name; }
}

open my $o, ">", $out or die; open my $p, ">", $pinned or die;
print $o "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
for (@pin) {
  my ($t, $n, $id, $rname) = @$_;
  print $o "  <item type=\"id\" name=\"$n\"/>\n" if $t eq "id";
  print $o "  <public type=\"$t\" name=\"$n\" id=\"$id\"/>\n";
  print $p "$t/$rname $id\n";
}
print $o "</resources>\n";
my $count = 0; $count += @{$missing{$_}} for keys %missing;
print "android-res: pinned " . scalar(@pin) . " R.java ids; unpinned by aapt v1: @skipped\n";
print "android-res: $count R.java resources not defined yet\n" if $count;
print "android-res:   $_: @{$missing{$_}}\n" for sort keys %missing;
